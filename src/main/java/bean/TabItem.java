/*
 * Mutable drama category tab; the two-argument constructor creates an unselected tab by delegating
 * with selected set to false.
 */
package bean;

/**
 * 短剧首页的一个分类标签：title 为显示名，code 为分类 id（GenreCatalog.GenreIds），selected 为是否选中。
 */
public class TabItem {
    public String title;
    public int code;
    public boolean selected;

    public TabItem(String title, int code) {
        this(title, code, false);
    }

    public TabItem(String title, int code, boolean selected) {
        this.title = title;
        this.code = code;
        this.selected = selected;
    }
}
