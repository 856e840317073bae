// Stand-in for com.jaydenxiao.common (an MVP base library that no package registry serves):
// makes the presenter and model named by a screen's type arguments (BaseActivity<P, M>).
package com.jaydenxiao.common.base;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class TypeArgs {
    private TypeArgs() {
    }

    /**
     * A new instance of the index-th type argument that the class of owner (or one of its
     * superclasses) gives to base; null when that class extends base raw or passes a type variable.
     */
    @SuppressWarnings("unchecked")
    static <T> T newInstance(Object owner, Class<?> base, int index) {
        Class<?> c = owner.getClass();
        while (c.getSuperclass() != null && c.getSuperclass() != base) {
            c = c.getSuperclass();
        }
        Type superType = c.getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) superType).getActualTypeArguments()[index];
        if (!(arg instanceof Class)) {
            return null;
        }
        Class<?> k = (Class<?>) arg;
        if (k.isInterface() || Modifier.isAbstract(k.getModifiers())) {
            return null;
        }
        try {
            java.lang.reflect.Constructor<?> ctor = k.getDeclaredConstructor();
            ctor.setAccessible(true);
            return (T) ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot create " + k.getName(), e);
        }
    }
}
