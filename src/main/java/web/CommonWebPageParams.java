package web;

import app.launch.UrlBuilder;

/**
 * Page description handed to the launch delegate; see {@link UrlBuilder}.
 */
public class CommonWebPageParams extends UrlBuilder<CommonWebPageParams> {
}
