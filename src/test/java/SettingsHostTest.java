/*
 * Checks what the settings script declares, each test starting from a fresh temporary directory:
 * the repositories mode, the four repository URLs in order, the root project name, where the app
 * project lives, and that a script failure reaches the caller as the original exception.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.gradle.api.InvalidUserCodeException;
import org.gradle.api.artifacts.ArtifactRepositoryContainer;
import org.gradle.api.artifacts.dsl.RepositoryHandler;
import org.gradle.api.artifacts.repositories.UrlArtifactRepository;
import org.gradle.api.initialization.resolve.RepositoriesMode;
import org.gradle.api.internal.SettingsInternal;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsHostTest {

    /**
     * JUnit supplies a new empty directory for each test, so no test sees another test's state.
     */
    @TempDir
    File dir;

    @Test
    void declaresTheFourRepositoriesAndFailsOnProjectRepositories() {
        SettingsInternal settings = SettingsHost.apply(dir);

        assertEquals(RepositoriesMode.FAIL_ON_PROJECT_REPOS,
                settings.getDependencyResolutionManagement().getRepositoriesMode().get());
        List<String> urls = settings.getDependencyResolutionManagement().getRepositories().stream()
                .map(repository -> ((UrlArtifactRepository) repository).getUrl().toString())
                .collect(Collectors.toList());
        // The lists are compared element by element, so the script must declare Google, Maven
        // Central, the snapshots repository and JitPack in exactly this order.
        assertEquals(List.of(RepositoryHandler.GOOGLE_URL, ArtifactRepositoryContainer.MAVEN_CENTRAL_URL,
                "https://oss.sonatype.org/content/repositories/snapshots/", "https://jitpack.io"), urls);
    }

    @Test
    void namesTheRootProjectClock() {
        assertEquals("Clock", SettingsHost.apply(dir).getRootProject().getName());
    }

    @Test
    void includesTheAppProjectInTheSettingsDirectory() {
        SettingsInternal settings = SettingsHost.apply(dir);

        // The app project's directory is resolved inside the settings directory, giving dir/app.
        assertEquals(new File(dir, "app"), settings.project(":app").getProjectDir());
    }

    @Test
    void aFailureInTheScriptReachesTheHostUnwrapped() {
        SettingsInternal settings = SettingsHost.apply(dir);
        // Freezing the settings makes the script's changes illegal, so running it a second time
        // throws; assertThrows checks that exact exception type, not a wrapper around it.
        settings.preventFromFurtherMutation();
        settings_9qdlh3cvd7gyr8kfdjzudqh64 script = new settings_9qdlh3cvd7gyr8kfdjzudqh64();
        script.setScriptSource(settings.getSettingsScript());
        script.init(settings, settings.getServices());

        assertThrows(InvalidUserCodeException.class, script::run);
    }
}
