package com.teltavel.is;

/**
 * The app's modules that the backend switches on by scene name (Module.Scenes.scenes).
 */
public enum ModuleId {
    SPLASH("splash"),
    PRIVACY_POLICY("privacy_policy"),
    NEWS("news"),
    TAB_RECOMMEND_VIDEO_DRAW("tab_recommend_video_draw");

    private final String sceneName;

    ModuleId(String sceneName) {
        this.sceneName = sceneName;
    }

    /**
     * Returns the scene name, not name(); the backend matches the scene-name strings.
     */
    public String getName() {
        return sceneName;
    }
}
