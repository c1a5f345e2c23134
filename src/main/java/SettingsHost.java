/*
 * Builds a real Settings object for a directory by borrowing the services of a throwaway
 * ProjectBuilder project, runs the settings script class against it and reports the outcome. The
 * apply method is the shared path: main prints the root name, the project paths and directories,
 * the repositories mode and each repository URL, while the tests read the same object directly.
 */
import java.io.File;
import java.util.Comparator;

import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.UrlArtifactRepository;
import org.gradle.api.initialization.ProjectDescriptor;
import org.gradle.api.internal.GradleInternal;
import org.gradle.api.internal.SettingsInternal;
import org.gradle.api.internal.initialization.ScriptHandlerFactory;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.internal.properties.GradleProperties;
import org.gradle.groovy.scripts.ScriptSource;
import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.initialization.SettingsFactory;
import org.gradle.internal.reflect.Instantiator;
import org.gradle.internal.resource.StringTextResource;
import org.gradle.internal.service.ServiceRegistry;
import org.gradle.internal.service.scopes.BuildScopeServiceRegistryFactory;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * The start: does Gradle's part as the settings script's host, on Gradle 7.6's real classes. It builds
 * a real {@code Settings} for a directory, applies the compiled settings script to it and prints what
 * the script set.
 */
public class SettingsHost {

    /** Creates the build's settings for {@code dir}, runs the settings script on them and returns them. */
    public static SettingsInternal apply(File dir) {
        // ProjectBuilder is used only as a source of a Gradle instance and its services; the
        // project itself is discarded.
        ProjectInternal project = (ProjectInternal) ProjectBuilder.builder().withProjectDir(dir).build();
        ServiceRegistry services = project.getServices();
        GradleInternal gradle = project.getGradle();
        // The same source object goes to the factory and to the script, so the settings and the
        // running script report one source.
        ScriptSource scriptSource = new TextResourceScriptSource(new StringTextResource("settings file", ""));
        SettingsFactory factory = new SettingsFactory(services.get(Instantiator.class),
                services.get(BuildScopeServiceRegistryFactory.class), services.get(ScriptHandlerFactory.class));
        SettingsInternal settings = factory.createSettings(gradle, dir, scriptSource,
                services.get(GradleProperties.class), gradle.getStartParameter(), gradle.getClassLoaderScope());
        // init binds the script to these settings and their services before run executes the
        // script body against them.
        settings_9qdlh3cvd7gyr8kfdjzudqh64 script = new settings_9qdlh3cvd7gyr8kfdjzudqh64();
        script.setScriptSource(scriptSource);
        script.init(settings, settings.getServices());
        script.run();
        return settings;
    }

    public static void main(String[] args) {
        if (args.length != 1) {
            System.err.println("usage: SettingsHost <settings directory>");
            System.exit(2);
        }
        // The path is made absolute so the project directories printed below are absolute too.
        SettingsInternal settings = apply(new File(args[0]).getAbsoluteFile());
        System.out.println("root project: " + settings.getRootProject().getName());
        // Sorting by path gives a stable order; the root path ":" sorts before any child such as
        // ":app".
        settings.getProjectRegistry().getAllProjects().stream()
                .sorted(Comparator.comparing(ProjectDescriptor::getPath))
                .forEach(p -> System.out.println("project " + p.getPath() + ": " + p.getProjectDir()));
        System.out.println("repositories mode: "
                + settings.getDependencyResolutionManagement().getRepositoriesMode().get());
        // Each repository is cast to UrlArtifactRepository, so every repository the script
        // declares must be URL-based.
        for (ArtifactRepository repository : settings.getDependencyResolutionManagement().getRepositories()) {
            System.out.println("repository " + repository.getName() + ": "
                    + ((UrlArtifactRepository) repository).getUrl());
        }
    }
}
