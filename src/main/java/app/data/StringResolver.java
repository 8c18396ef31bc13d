package app.data;

import java.util.List;

import app.drama.model.ClassifyOption;

/**
 * Drama tab layout: the classify tabs per content source, from the server
 * (playlet2/custom-classify-list, free-video control) or the asset drama_tab_display.json.
 */
public class StringResolver {

    /**
     * Custom classify tabs from playlet2/custom-classify-list.
     */
    public List<ClassifyOption> classifyItems;

    /**
     * Tabs for Kuaishou content.
     */
    public List<ClassifyOption> ksItems;

    /**
     * Tabs for CDP content.
     */
    public List<ClassifyOption> cdpItems;

    /**
     * Tabs for CSJ content.
     */
    public List<ClassifyOption> csjItems;
}
