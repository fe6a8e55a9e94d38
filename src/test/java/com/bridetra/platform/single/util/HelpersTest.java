/*
 * Checks two helper areas under Robolectric. The first is DialogHost's alert buttons, whose
 * effects (a new retry dialog, a dismiss, finishing the activity) appear only after the main
 * looper idles. The second is TelephonyUtil's phone, carrier, meta-data, device-info, unit and
 * call helpers, fed by shadowed system services and package info.
 */
package com.bridetra.platform.single.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.bridetra.platform.single.gameplus.app.GamePlusAPI;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Presses a button on the newest alert and runs posted main-looper work, so a dialog opened in
     * response is already showing when the caller checks.
     */
    private static AlertDialog click(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void dialogButtonsRetryDismissAndFinish() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogHost host = new DialogHost(activity);
        // Positive on dialog 7 closes it and opens a separate retry dialog with its own message;
        // negative only dismisses, and neutral on dialog 8 finishes the activity.
        host.openDialog(7);
        AlertDialog first = click(DialogInterface.BUTTON_POSITIVE);
        assertFalse(first.isShowing());
        AlertDialog retry = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(first, retry);
        assertTrue(retry.isShowing());
        assertEquals("The request failed (12345).", shadowOf(retry).getMessage().toString());

        assertFalse(click(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertFalse(activity.isFinishing());
        host.openDialog(8);
        click(DialogInterface.BUTTON_NEUTRAL);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void phoneAndDeviceHelpers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Reading the line number, subscriber and device ids needs READ_PHONE_STATE, so it is
        // granted before the shadowed values are read.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setLine1Number("13800138000");
        shadowOf(tm).setSubscriberId("460011234567890");
        shadowOf(tm).setDeviceId("860000000000001");
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
        assertEquals("13800138000", TelephonyUtil.getPhoneNumber(app));
        // The carrier is decided from the subscriber id: this one is expected as Unicom, and the
        // one set below, with another prefix, as unknown.
        assertEquals(TelephonyUtil.CARRIER_UNICOM, TelephonyUtil.getCarrierType(app));
        assertEquals("860000000000001", TelephonyUtil.getDeviceId(app));
        assertTrue(TelephonyUtil.isSimReady(app));
        shadowOf(tm).setSubscriberId("310260000000000");
        assertEquals(TelephonyUtil.CARRIER_UNKNOWN, TelephonyUtil.getCarrierType(app));

        Bundle meta = new Bundle();
        meta.putInt("DK_CHANNEL", 42);
        // Meta data is placed on the shadowed package info; getMetaData takes no context and reads
        // through the one stored in GamePlusAPI, so that is set first.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        GamePlusAPI.getInstance().setContextInstance(app);
        // An int entry comes back in string form and a missing key as "-100", while
        // getMetaDataString gives null for the same int entry.
        assertEquals("42", TelephonyUtil.getMetaData("DK_CHANNEL"));
        assertEquals("-100", TelephonyUtil.getMetaData("DK_MISSING"));
        assertEquals(null, TelephonyUtil.getMetaDataString(app, "DK_CHANNEL"));

        JSONObject device = new JSONObject(TelephonyUtil.getDeviceInfo(app));
        assertEquals(35, device.getInt("sdk"));
        assertEquals("320x470", device.getString("screen"));
        // 11.6 gives 12 at the default test density, so the value is rounded rather than
        // truncated.
        assertEquals(12, TelephonyUtil.dpToPx(app, 11.6f));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // dialPhone starts ACTION_CALL with a tel: URI built from the number; the shadow captures
        // the intent instead of placing a call.
        TelephonyUtil.dialPhone(activity, "10086");
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:10086", call.getDataString());
    }
}
