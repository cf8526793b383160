/*
 * Lists the Glide AVIF module class name in the class-retained registration annotation.
 */
package app.glide;

@RegisteredGlideModule(
        modules = {"com.bumptech.glide.integration.avif.AvifGlideModule"}
)
public class GlideModuleRegistration {
}
