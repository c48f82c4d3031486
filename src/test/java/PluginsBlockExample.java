import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.internal.resource.StringTextResource;
import org.gradle.plugin.management.internal.PluginRequestInternal;

/**
 * Stands in for Gradle, which cannot run here: does the host's part for the first pass of the
 * precompiled script and prints the plugin requests that its plugins block declares.
 */
public class PluginsBlockExample {
    public static void main(String[] args) {
        // With no argument, the class's simple name becomes the display name that each request
        // reports.
        String displayName = args.length > 0 ? args[0] : cp_precompiled_Csde.class.getSimpleName();
        cp_precompiled_Csde script = new cp_precompiled_Csde();
        // The text stays empty because run executes the compiled body, so this source supplies
        // only the display name.
        script.setScriptSource(new TextResourceScriptSource(new StringTextResource(displayName, "")));
        script.run();
        for (PluginRequestInternal request : script.getPluginRequests()) {
            System.out.println(request.getId() + " line " + request.getLineNumber() + " in "
                    + request.getScriptDisplayName());
        }
    }
}
