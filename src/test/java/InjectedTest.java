/*
 * Builds a JUnit 3 test suite by handing a map of build settings to PluginAutomaticTestBuilder;
 * suite() is the static entry point a JUnit 3 runner calls.
 */
import java.util.HashMap;
import java.util.Map;

import junit.framework.Test;
import junit.framework.TestCase;

import org.jvnet.hudson.test.PluginAutomaticTestBuilder;

public class InjectedTest extends TestCase {
    public static Test suite() throws Exception {
        System.out.println(
                "Running tests for org.jenkins-ci.plugins.pipeline-stage-view:pipeline-rest-api:2.34");
        // Keys describe the plugin module: its base directory, artifact id, packaging and compiled
        // class directories.
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(
                "basedir",
                "/home/builder/dev/sources/jenkins/pipeline-stage-view-plugin/target/checkout/rest-api");
        parameters.put("artifactId", "pipeline-rest-api");
        parameters.put("packaging", "hpi");
        parameters.put(
                "outputDirectory",
                "/home/builder/dev/sources/jenkins/pipeline-stage-view-plugin/target/checkout/rest-api/target/classes");
        parameters
                .put("testOutputDirectory",
                        "/home/builder/dev/sources/jenkins/pipeline-stage-view-plugin/target/checkout/rest-api/target/test-classes");
        parameters.put("requirePI", "true");
        // Any exception thrown while assembling the suite propagates out of suite().
        return PluginAutomaticTestBuilder.build(parameters);
    }
}
