package webpage;

import app.launch.UrlBuilder;

/**
 * Page description handed to WebPageLauncher; see {@link UrlBuilder}.
 */
public class StringResolver extends UrlBuilder<StringResolver> {
}
