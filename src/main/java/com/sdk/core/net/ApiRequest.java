package com.sdk.core.net;

import sdk.common.core.network.RequestBuilder;

/**
 * The request builder under the name some callers import. All behaviour (URL, params, response
 * envelope, callbacks) is {@link RequestBuilder}'s; {@code ApiRequest.ResponseCallback} is
 * {@link RequestBuilder.ResponseCallback}.
 */
public class ApiRequest extends RequestBuilder {
    protected ApiRequest(boolean post) {
        super(post);
    }
}
