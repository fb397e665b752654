/*
 * Carries function-usage analytics properties (source, step and value) and sends them through
 * Bi.track. Each of the three track overloads builds a new model and a new BiEventModel, sets the
 * source plus either the value or the step, and passes the pair to Bi.track inside a try block
 * that discards any exception. None of the overloads sets an event name on the BiEventModel.
 */
package com.brideno.jibu.bi.track.function;

import android.app.Activity;

import com.mdid.iidentifier.ui.Bi;
import com.mdid.iidentifier.ui.BiEventModel;

public class FunctionEventModel {

    private String function_source;

    private String function_step;

    /**
     * Stays at its default of 0 in the step-only overloads, since they never set it.
     */
    private int function_value;

    public String getFunction_source() {
        return function_source;
    }

    public String getFunction_step() {
        return function_step;
    }

    public int getFunction_value() {
        return function_value;
    }

    public void setFunction_source(String function_source) {
        this.function_source = function_source;
    }

    public void setFunction_step(String function_step) {
        this.function_step = function_step;
    }

    public void setFunction_value(int function_value) {
        this.function_value = function_value;
    }

    public static void track(Activity activity, int value) {
        try {
            BiEventModel<FunctionEventModel> biEventModel = new BiEventModel();
            FunctionEventModel functionEventModel = new FunctionEventModel();
            // The source is the runtime class name of the activity, so a subclass reports its own
            // fully qualified name; a null activity throws a NullPointerException here that the
            // catch absorbs, and no event is sent.
            functionEventModel.setFunction_source(activity.getClass().getName());
            functionEventModel.setFunction_value(value);
            biEventModel.setPropertiesObject(functionEventModel);
            Bi.track(biEventModel);
        }catch (Exception ignored) {
        }
    }

    /**
     * Same steps as the int overload, but records a step label instead, leaving function_value at
     * 0.
     */
    public static void track(Activity activity, String step) {
        try {
            BiEventModel<FunctionEventModel> biEventModel = new BiEventModel();
            FunctionEventModel functionEventModel = new FunctionEventModel();
            functionEventModel.setFunction_source(activity.getClass().getName());
            functionEventModel.setFunction_step(step);
            biEventModel.setPropertiesObject(functionEventModel);
            Bi.track(biEventModel);
        }catch (Exception ignored) {
        }
    }

    /**
     * Takes the source string directly, for callers without an Activity; null arguments are stored
     * as they are.
     */
    public static void track(String source, String step) {
        try {
            BiEventModel<FunctionEventModel> biEventModel = new BiEventModel();
            FunctionEventModel functionEventModel = new FunctionEventModel();
            functionEventModel.setFunction_source(source);
            functionEventModel.setFunction_step(step);
            biEventModel.setPropertiesObject(functionEventModel);
            Bi.track(biEventModel);
        }catch (Exception ignored) {
        }
    }
}
