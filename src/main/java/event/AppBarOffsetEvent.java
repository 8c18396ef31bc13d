package event;

/** 首页 AppBar 滚动偏移事件：verticalOffset 为 AppBarLayout 给出的纵向偏移（像素，向上滚动为负）。 */
public class AppBarOffsetEvent {
    public final int verticalOffset;

    public AppBarOffsetEvent(int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }
}
