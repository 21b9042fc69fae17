package telteria.apps.services.models;

import java.io.Serializable;

public class AdsItemModel implements Serializable {
    public String id;
    /**
     * Defaults to false but, being a boxed Boolean, can still be set to null; isLocalAds starts
     * null.
     */
    public Boolean withMessage= false;
    public Boolean advertiser_has_advertisment = false;
    public String weight;
    public String name;
    public Action action;
    /**
     * this done to know if this model is local ads or server ads.
     */
    public Boolean isLocalAds;

    public String onlineUrl;
    public String fileUriPath;
    public String videoThumbNail;

    public AdsType adsType;
    /**
     * this maybe the full name or part of it.
     */
    public String adName;
}
