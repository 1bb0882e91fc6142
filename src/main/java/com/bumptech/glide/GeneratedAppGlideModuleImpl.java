package com.bumptech.glide;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app (it is what gave the checked-in
 * GlideRequests/GlideRequest/GlideOptions): Glide finds this class by name when it starts, and
 * its factory makes every request manager a GlideRequests, so GlideApp.with(...) may cast
 * Glide.with(...). The app has no @GlideModule class of its own, so Glide's defaults apply.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    @NonNull
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
