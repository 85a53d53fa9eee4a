/*
 * Mutable share data, where each field defaults to empty or false.
 */
package com.norronor.share;

public class ShareContent {
    public String title = "";
    public String content = "";
    public String image = "";
    public String url = "";
    public boolean useContentTitle = false;
}
