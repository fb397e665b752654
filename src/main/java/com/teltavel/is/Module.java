/*
 * Plain data holder for a module switch: an enabled flag, an adapter class name, and a list of
 * scenes, each pairing a placement id with a scene name. ModuleManager fills it from JSON through
 * Gson, so the field names are the JSON keys.
 */
package com.teltavel.is;

import java.util.ArrayList;

public class Module {


    private boolean enable;

    private String adapterClass;

    /**
     * Left null when the JSON has no matching key; ModuleManager checks for both null and empty.
     */
    private ArrayList<Scenes> scenesList;

    public static class Scenes {

        private String placementId;

        /**
         * Compared with ModuleId.getName() in ModuleManager; a null value here makes that
         * comparison throw.
         */
        private String scenes;


        public String getPlacementId() {
            return placementId;
        }

        public void setPlacementId(String placementId) {
            this.placementId = placementId;
        }

        public String getScenes() {
            return scenes;
        }

        public void setScenes(String scenes) {
            this.scenes = scenes;
        }
    }


    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getAdapterClass() {
        return adapterClass;
    }

    public void setAdapterClass(String adapterClass) {
        this.adapterClass = adapterClass;
    }

    public ArrayList<Scenes> getScenesList() {
        return scenesList;
    }

    public void setScenesList(ArrayList<Scenes> scenesList) {
        this.scenesList = scenesList;
    }
}
