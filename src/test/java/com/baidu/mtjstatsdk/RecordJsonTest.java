/*
 * Checks that charge and task records come back unchanged from a round trip through JSON text, and
 * that fromJson answers null when a key is removed. The charge case also expects the null second
 * constructor argument to appear as an empty string under i, and markReported to set r to 1. The
 * task case expects markFinished to set c to STATUS_ENDED.
 */
package com.baidu.mtjstatsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordJsonTest {

    @Test
    public void chargeRecordKeepsEveryFieldAndNeedsEveryKey() throws Exception {
        ChargeRecord record = new ChargeRecord("order-1", null, 6.5, 60, 2, "1.2", 7);
        record.markReported();
        JSONObject json = record.toJson();
        assertEquals(json.toString(), ChargeRecord.fromJson(new JSONObject(json.toString())).toJson().toString());
        assertEquals("", json.getString("i"));
        assertEquals(1, json.getInt("r"));

        json.remove("va");
        assertNull(ChargeRecord.fromJson(json));
    }

    @Test
    public void taskRecordKeepsEveryFieldAndNeedsEveryKey() throws Exception {
        TaskRecord record = new TaskRecord("boss", "1.2", 3);
        record.markFinished(true, "won");
        JSONObject json = record.toJson();
        assertEquals(json.toString(), TaskRecord.fromJson(new JSONObject(json.toString())).toJson().toString());
        assertEquals(TaskRecord.STATUS_ENDED, json.getInt("c"));

        json.remove("m");
        assertNull(TaskRecord.fromJson(json));
    }
}
