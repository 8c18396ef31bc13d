package videolist;

/**
 * 列表播放器中的一页：position 为页下标（从 0 开始），title 为该页标题（setTitles 设置，可能为 null）。
 */
public class PlayerItem {
    public final int position;
    public final String title;

    public PlayerItem(int position, String title) {
        this.position = position;
        this.title = title;
    }
}
