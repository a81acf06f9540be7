/*
 * Sends a feedback to the server as JSON: the typed text and one UrlBean per uploaded picture.
 */
package com.welvenor.ncommodity.data.custom;

import java.util.List;

/**
 * JSON body of a feedback: the text and the URLs of the uploaded pictures. The list stays null
 * when no picture was picked.
 */
public class FeedBackRequest {

    /**
     * The field name is the JSON key, so renaming it changes what the server receives.
     */
    private String context;
    private List<UrlBean> complainAttachmentList;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public List<UrlBean> getComplainAttachmentList() {
        return complainAttachmentList;
    }

    public void setComplainAttachmentList(List<UrlBean> complainAttachmentList) {
        this.complainAttachmentList = complainAttachmentList;
    }

    /**
     * Wraps each URL in an object, so the list goes out as objects with a url key rather than as
     * plain strings.
     */
    public static class UrlBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
