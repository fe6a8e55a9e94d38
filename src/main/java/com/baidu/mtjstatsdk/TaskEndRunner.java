/*
 * Holds a task's name, success flag and result message until run, which passes them to onTaskEnd
 * on the data object given at construction.
 */
package com.baidu.mtjstatsdk;

import com.baidu.mtjstatsdk.game.BDGameDataCore;
import com.baidu.mtjstatsdk.game.BDGameDataObject;

public class TaskEndRunner implements Runnable
{
    final String taskName;
    final String resultMessage;
    final boolean succeeded;
    final BDGameDataObject dataObject;
    final BDGameDataCore dataCore;

    public TaskEndRunner(BDGameDataCore dataCore, BDGameDataObject object, String name, boolean success, String resultMsg)
    {
        this.dataCore = dataCore;
        dataObject = object;
        taskName = name;
        succeeded = success;
        resultMessage = resultMsg;
    }
    @Override
    public void run()
    {
        dataObject.onTaskEnd(taskName, succeeded, resultMessage);
    }
}
