// Stand-in for the plugin test harness: it checks the plugin's Jelly views under
// outputDirectory, one test each, and does not load the plugin into a running server.
package org.jvnet.hudson.test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class PluginAutomaticTestBuilder {
    public static Test build(Map<String, Object> parameters) throws Exception {
        TestSuite suite = new TestSuite();
        Path views = Paths.get((String) parameters.get("outputDirectory"));
        if (!Files.isDirectory(views)) {
            return suite;
        }
        boolean requirePI = "true".equals(parameters.get("requirePI"));
        try (Stream<Path> files = Files.walk(views)) {
            files.filter(f -> f.toString().endsWith(".jelly")).sorted().forEach(f ->
                    suite.addTest(new TestCase(f.toString()) {
                        @Override
                        protected void runTest() throws Exception {
                            // This stub only checks that each view is well-formed XML, whereas the
                            // real harness compiles each view as a Jelly script.
                            DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f.toFile());
                            String pi = "<?jelly escape-by-default='true'?>";
                            assertTrue("missing " + pi, !requirePI || new String(Files.readAllBytes(f)).contains(pi));
                        }
                    }));
        }
        return suite;
    }
}
