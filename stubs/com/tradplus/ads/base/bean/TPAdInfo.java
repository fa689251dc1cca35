// Stand-in for the ad service: what it tells of one ad.
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String adUnitId;
    public String adSourceName;
    public String adSourceId;
    public String ecpm;
    public long loadTime;
    public String currencyName;
    public int amount;
    public String isoCode;
}
