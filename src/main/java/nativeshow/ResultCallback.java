package nativeshow;

import app.fragment.module.KsContentFragmentModule;

/**
 * Home module for the native Kuaishou content feed ("native_ks_show"): the Kuaishou feed page
 * whose content id comes from the module ext "ksContentId".
 */
public class ResultCallback extends KsContentFragmentModule {
}
