/*
 * Device-admin receiver with no overrides, so DeviceAdminReceiver's default callbacks handle every
 * admin event.
 */
package com.zalledor.app.dnschanger;

import android.app.admin.DeviceAdminReceiver;

public class Admin extends DeviceAdminReceiver {
}
