/*
 * Holds a task name until run, which passes it to onTaskStart on the data object given at
 * construction.
 */
package com.baidu.mtjstatsdk;

import com.baidu.mtjstatsdk.game.BDGameDataCore;
import com.baidu.mtjstatsdk.game.BDGameDataObject;

public class TaskStartRunner implements Runnable
{
    final String taskName;
    final BDGameDataObject dataObject;
    final BDGameDataCore dataCore;
    public TaskStartRunner(BDGameDataCore dataCore, BDGameDataObject object, String name)
    {
        this.dataCore = dataCore;
        dataObject = object;
        taskName = name;
    }
    @Override
    public void run()
    {
        dataObject.onTaskStart(taskName);
    }
}
