/*
 * Callbacks for showing a DnsServers value or a message by int id.
 */
package com.zalledor.app.dnschanger.dnschanger;

import com.zalledor.app.dnschanger.model.DnsServers;

public interface MainView {
    void showDnsServers(DnsServers dnsServers);

    void showMessage(int messageId);
}
