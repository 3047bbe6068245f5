/*
 * One entry of the bundled server list as Gson fills it; a key missing from the JSON leaves its
 * field null.
 */
package com.zalledor.app.dnschanger.model;

public class DnsServers {
    public String name;
    public String first;
    public String second;
}
