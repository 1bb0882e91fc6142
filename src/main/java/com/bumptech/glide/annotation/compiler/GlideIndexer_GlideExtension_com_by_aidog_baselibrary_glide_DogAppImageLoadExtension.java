package com.bumptech.glide.annotation.compiler;

/**
 * found indexer for target class with @GlideExtension.
 *
 * gen by glide-compiler, do not modify.
 */
@SuppressWarnings("unchecked, deprecation")
public class GlideIndexer_GlideExtension_com_by_aidog_baselibrary_glide_DogAppImageLoadExtension {

}
