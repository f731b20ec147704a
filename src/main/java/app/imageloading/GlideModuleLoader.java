/*
 * Creates a GlideModule from a class name by reflection, calling the class's no-argument
 * constructor and checking that the result is a GlideModule.
 */
package app.imageloading;

import java.lang.reflect.InvocationTargetException;

import com.bumptech.glide.module.GlideModule;

@Deprecated
public final class GlideModuleLoader {
    public static GlideModule loadModule(String className) {
        Object newInstance;
        try {
            Class<?> cls = Class.forName(className);
            try {
                newInstance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
                // throwInstantiationFailure always throws; the throw null after it only tells the
                // compiler this branch cannot fall through to the instanceof check.
                throwInstantiationFailure(cls, e);
                throw null;
            }
            if (newInstance instanceof GlideModule) {
                return (GlideModule) newInstance;
            }
            // A class that loads and constructs but does not implement GlideModule ends here.
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + newInstance);
        } catch (ClassNotFoundException notFound) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", notFound);
        }
    }

    public static void throwInstantiationFailure(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
