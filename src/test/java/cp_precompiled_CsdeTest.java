/*
 * Checks that running the precompiled script after setting its source records the plugins block's
 * requests in declaration order, and that an exception thrown inside that block reaches run's
 * caller as the same object.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import groovy.lang.Closure;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.internal.resource.StringTextResource;
import org.gradle.plugin.management.internal.PluginRequestInternal;
import org.junit.jupiter.api.Test;

class cp_precompiled_CsdeTest {
    @Test
    void runCollectsThePluginsBlockRequestsInOrder() {
        cp_precompiled_Csde script = new cp_precompiled_Csde();
        // The resource name becomes each request's script display name, so csde.gradle appears in
        // every expected entry.
        script.setScriptSource(new TextResourceScriptSource(new StringTextResource("csde.gradle", "")));
        script.run();
        List<String> requests = new ArrayList<>();
        for (PluginRequestInternal request : script.getPluginRequests()) {
            requests.add(request.getId() + "@" + request.getLineNumber() + " " + request.getScriptDisplayName());
        }
        // Ids must keep block order, each paired with its line in the script.
        assertEquals(List.of("java-library@25 csde.gradle", "groovy@26 csde.gradle", "java@27 csde.gradle"),
                requests);
    }

    @Test
    void exceptionInsideThePluginsBlockReachesRunsCallerUnwrapped() {
        IOException failure = new IOException("no such plugin");
        cp_precompiled_Csde script = new cp_precompiled_Csde() {
            @Override
            public void plugins(int lineNumber, Closure configureClosure) {
                // Swapping the delegate routes every id call inside the block to FailingSpec.
                configureClosure.setDelegate(new FailingSpec(failure));
                // DELEGATE_FIRST makes the delegate win over the anonymous script owner when
                // resolving id.
                configureClosure.setResolveStrategy(Closure.DELEGATE_FIRST);
                configureClosure.call();
            }
        };
        // assertSame proves run neither wraps nor replaces the checked exception.
        assertSame(failure, assertThrows(IOException.class, script::run));
    }

    public static class FailingSpec {
        private final IOException failure;

        FailingSpec(IOException failure) {
            this.failure = failure;
        }

        public void id(String id, int lineNumber) throws IOException {
            throw failure;
        }
    }
}
