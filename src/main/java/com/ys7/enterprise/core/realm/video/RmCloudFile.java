package com.ys7.enterprise.core.realm.video;

/**
 * The cloud recordings of one device channel and day, as fetched so far: the JSON of the list and
 * the time range it covers.
 */
public class RmCloudFile {

    private final long queryBegin;
    private final long queryEnd;
    private final String dataJson;

    RmCloudFile(long queryBegin, long queryEnd, String dataJson) {
        this.queryBegin = queryBegin;
        this.queryEnd = queryEnd;
        this.dataJson = dataJson;
    }

    public long getQueryBegin() {
        return queryBegin;
    }

    public long getQueryEnd() {
        return queryEnd;
    }

    public String getDataJson() {
        return dataJson;
    }
}
