/*
 * Answers the data loader queries with fixed false values, except getConfig, which returns the
 * token stored through AdUtils.
 */
package com.mobile.app.loader;

import ad.AdUtils;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {


    @Override
    public String getConfig() {
        return AdUtils.getStoredToken();
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

}
