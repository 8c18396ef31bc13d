/*
 * Picks a parser for an ad identifier and runs it against either an Activity or the first child of
 * a root view, returning the parser's map of values. Both entry points compare the identifier with
 * strings produced by SettingsDecryptor.decrypt and take the first branch that matches. They
 * return null when nothing matches, when the view has no usable child, or when parsing throws.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import app.settings.SettingsDecryptor;
import app.viewdata.AltViewParser;
import app.viewdata.DefaultViewParser;
import app.viewdata.JsonViewParser;
import app.viewdata.SimpleViewParser;
import app.viewdata.ViewDataSource;

import sdk.intent.parse.FallbackIntentParser;
import sdk.intent.parse.IntentDataParser;
import sdk.intent.parse.IntentParser;
import sdk.intent.parse.LegacyIntentParser;
import sdk.intent.parse.ViewTreeParser;

public class AdFetcher {

    /**
     * Branches are tested top to bottom, so the earlier parser wins if two decrypted values are
     * equal. The nested else is reached only after both outer tests fail.
     */
    public static Map<String, Object> fetchAds(Activity activity, String adId) {
        trace("");
        IntentParser parser = null;
        if (SettingsDecryptor.decrypt(new byte[]{},new byte[]{}).equals(adId) ||
                SettingsDecryptor.decrypt(new byte[]{},new byte[]{}).equals(adId))
        {
            parser = new FallbackIntentParser();
        }
         else if (SettingsDecryptor.decrypt(new byte[]{},new byte[]{}).equals(adId)) {
            parser = new LegacyIntentParser();
        }
         else {
            trace("");
            if (SettingsDecryptor.decrypt(new byte[]{},new byte[]{}).equals(adId) || SettingsDecryptor.decrypt(new byte[]{},new byte[]{}).equals(adId)) {
                parser = new IntentDataParser();
            }
             else if (SettingsDecryptor.decrypt(new byte[]{},new byte[]{}).equals(adId)) {
                parser = new ViewTreeParser();
            }
        }
        trace("");
        // An identifier that matches no branch leaves parser null, which yields null rather than
        // an exception.
        if (parser == null) {
            return null;
        }
        // Any Throwable from parsing, errors included, is swallowed, so a null result can mean
        // either that no parser matched or that parsing failed.
        try {
            return parser.parseIntent(activity);
        } catch (Throwable ignored) {}
        trace("");
        return null;
    }

    /**
     * Only a ViewGroup root with at least one child is parsed, and only its child at index 0 is
     * handed to the chosen data source. Deeper or later children are never visited here.
     */
    public static Map<String, Object> fetchViewAds(View root, String adId){
        if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)root;
            if (viewGroup.getChildCount() <= 0){
                return null;
            }
            View child = viewGroup.getChildAt(0);
            // getChildAt can return null, for example when the view group changes between the
            // count check and this call.
            if (child == null) {
                trace("");
                return null;
            }
            trace("");
            ViewDataSource dataSource = null;
            if (SettingsDecryptor.decrypt(new byte[]{},new byte[]{}).equals(adId) ||
                    SettingsDecryptor.decrypt(new byte[]{},new byte[]{}).equals(adId))
            {
                dataSource = new DefaultViewParser();
            }
             else if (SettingsDecryptor.decrypt(new byte[]{},new byte[]{}).equals(adId)) {
                dataSource = new JsonViewParser();
            }
             else {
                trace("");
                if (SettingsDecryptor.decrypt(new byte[]{},new byte[]{}).equals(adId) || SettingsDecryptor.decrypt(new byte[]{},new byte[]{}).equals(adId)) {
                    dataSource = new AltViewParser();
                }
                 else if (SettingsDecryptor.decrypt(new byte[]{},new byte[]{}).equals(adId)) {
                    dataSource = new SimpleViewParser();
                }
            }
            trace("");
            if (dataSource == null) {
                trace("");
                return null;
            }
            try {
                return dataSource.parse(child);
            } catch (Throwable t) {
                trace("");
                return null;
            }
        }
        trace("");
        return null;
    }
    /**
     * Returns a fixed number and has no other effect, so the trace calls do not change any result.
     */
    public static int trace(String name) { return -276422493; }
}
