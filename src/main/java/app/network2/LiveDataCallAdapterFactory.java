package app.network2;

import androidx.lifecycle.LiveData;

import cj.j_2;

import hk.c_2;
import hk.d0_2;
import hk.z;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Adapts return types of the form LiveData<ApiResponse<Body>>.
 */
public final class LiveDataCallAdapterFactory extends c_2.a_2 {
    @Override
    public final c_2<?, ?> a(Type returnType, Annotation[] annotations, z retrofit) {
        j_2.f(returnType, "returnType");
        j_2.f(annotations, "annotations");
        j_2.f(retrofit, "retrofit");
        // Declines return types that are not LiveData by returning null.
        if (!j_2.a(d0_2.e(returnType), LiveData.class)) {
            return null;
        }
        // A raw LiveData fails this cast. For LiveData<ApiResponse<User>>, bodyType becomes User.
        // Any other shape throws IllegalArgumentException.
        Type resourceType = d0_2.d(0, (ParameterizedType) returnType);
        if (j_2.a(d0_2.e(resourceType), ApiResponse.class)) {
            if (resourceType instanceof ParameterizedType) {
                Type bodyType = d0_2.d(0, (ParameterizedType) resourceType);
                j_2.e(bodyType, "bodyType");
                return new com.google.gson.internal.b_2(bodyType);
            }
            throw new IllegalArgumentException("resource must be parameterized");
        }
        throw new IllegalArgumentException("type must be a resource");
    }
}
