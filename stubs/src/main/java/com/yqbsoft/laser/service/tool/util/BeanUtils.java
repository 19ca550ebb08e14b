/* Stand-in for the maker's laser library (not to be had): copies same-named properties, source to target. */
package com.yqbsoft.laser.service.tool.util;

import java.beans.PropertyDescriptor;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

public class BeanUtils {
    public static void copyAllPropertys(Object target, Object source) {
        copy(target, source, false);
    }

    public static void copyAllPropertysNotNull(Object target, Object source) {
        copy(target, source, true);
    }

    private static void copy(Object target, Object source, boolean notNull) {
        if (null == target || null == source) {
            return;
        }
        BeanWrapper from = new BeanWrapperImpl(source);
        BeanWrapper to = new BeanWrapperImpl(target);
        for (PropertyDescriptor pd : from.getPropertyDescriptors()) {
            String name = pd.getName();
            if (!from.isReadableProperty(name) || !to.isWritableProperty(name)) {
                continue;
            }
            Object value = from.getPropertyValue(name);
            if (notNull && null == value) {
                continue;
            }
            try {
                to.setPropertyValue(name, value);
            } catch (RuntimeException e) {
                // a property of the same name but another type is left as it is
            }
        }
    }
}
