package com.baidu.platformsdk.analytics;

import org.json.JSONObject;

/**
 * A tag to report: its id and, optionally, extra data.
 */
public final class TagBuilder {
    final int id;
    JSONObject extra;

    private TagBuilder(int id) {
        this.id = id;
    }

    public static TagBuilder create(int id) {
        return new TagBuilder(id);
    }

    public TagBuilder setExtra(JSONObject extra) {
        this.extra = extra;
        return this;
    }
}
