package webpage;

import app.launch.UrlBuilder;

/**
 * Page description built up from path pieces; see {@link UrlBuilder}.
 */
public class PageUrlBuilder extends UrlBuilder<PageUrlBuilder> {
}
