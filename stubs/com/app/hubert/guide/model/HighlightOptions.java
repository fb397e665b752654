// Stand-in for NewbieGuide (com.app.hubert.guide, not served by Maven Central), under the shrunk names the code calls.
// Options of one highlight: the guide laid beside it and its click listener.
package com.app.hubert.guide.model;

public class HighlightOptions {
    g_2 relativeGuide;
    b listener;
}
