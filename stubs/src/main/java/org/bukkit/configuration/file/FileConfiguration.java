// Stand-in for the Bukkit API, not the real one: only what the Catastrophes plug-in calls (see README.md).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Keys and values of a YAML file, one key a line: integers read back as Integer, true/false as Boolean. */
public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** Reads the file when it exists; otherwise the configuration starts empty. */
    public static FileConfiguration load(File file) {
        FileConfiguration configuration = new FileConfiguration();
        if (file.exists()) {
            try (Reader reader = new FileReader(file)) {
                Object read = new Yaml().load(reader);
                if (read instanceof Map) {
                    ((Map<?, ?>) read).forEach((key, value) -> configuration.set(String.valueOf(key), value));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return configuration;
    }

    public Object get(String path) {
        return values.get(path);
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer writer = new FileWriter(file)) {
            new Yaml(options).dump(values, writer);
        }
    }
}
