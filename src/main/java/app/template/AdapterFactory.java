/*
 * Stateless factory, shared through INSTANCE, that creates a new TemplateAdapter with argument 0
 * each time it is invoked.
 */
package app.template;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TemplateAdapter(0);
    }
}
