/*
 * Funnels the three reportEvent overloads into AdUtils.reportAction, filling the arguments a
 * shorter overload lacks with null.
 */
package com.mobile.app.loader;

import ad.AdUtils;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {

    @Override
    public void reportEvent(String event, String eventValue, String ad_type, String cpc) {
        // Passes null as the page, and the five-argument overload then adds a null label.
        reportEvent(null, event, eventValue, ad_type, cpc);
    }

    @Override
    public void reportEvent(String page, String event, String eventValue, String ad_type, String cpc) {
        AdUtils.reportAction(page, event, eventValue, ad_type, cpc,null);
    }

    @Override
    public void reportEvent(String page, String event, String eventValue, String ad_type, String cpc, String label) {
        AdUtils.reportAction(page, event, eventValue, ad_type, cpc,label);
    }
}
