package com.getui.logful.policy;

public class DefaultRetentionPolicy implements RetentionPolicy {
}
