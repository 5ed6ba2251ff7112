// Stand-in for the VPN SDK's (com.caketube) server entry: a country code and its server count.
package com.caketube.pojo;

public class ServerItem {
    private final String country;
    private final int servers;

    public ServerItem(String country, int servers) {
        this.country = country;
        this.servers = servers;
    }

    public String getCountry() {
        return country;
    }
}
