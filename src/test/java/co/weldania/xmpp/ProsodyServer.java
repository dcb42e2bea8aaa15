package co.weldania.xmpp;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

/**
 * Debian's prosody on 127.0.0.1 for a test (at a free port) or for the start command (at the port
 * the app's xmpp settings name): its config and data go to target/prosody-PORT, the users are
 * registered with prosodyctl before it starts, or later through register.
 */
public final class ProsodyServer implements AutoCloseable {
    public static final String DOMAIN = "localhost";

    public final int port;
    /** The HTTP port of the upload service (XEP-0363, upload.localhost), which takes files up to UPLOAD_LIMIT bytes. */
    public final int httpPort;
    public static final int UPLOAD_LIMIT = 1 << 20;
    private final File dir;
    private final File config;
    private final Process process;

    ProsodyServer(String password, String... users) throws Exception {
        this(0, password, users);
    }

    /** Port 0 takes a free port. */
    public ProsodyServer(int port, String password, String... users) throws Exception {
        if (port == 0) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
        }
        this.port = port;
        try (ServerSocket socket = new ServerSocket(0)) {
            httpPort = socket.getLocalPort();
        }
        dir = new File("target/prosody-" + port).getAbsoluteFile();
        new File(dir, "data").mkdirs();
        config = new File(dir, "prosody.cfg.lua");
        Files.write(config.toPath(), String.join("\n",
                "run_as_root = true",
                "daemonize = false",
                "pidfile = \"" + dir + "/prosody.pid\"",
                "data_path = \"" + dir + "/data\"",
                "certificates = \"" + dir + "\"",
                "modules_enabled = { \"roster\", \"saslauth\", \"disco\", \"ping\", \"vcard\" }",
                "modules_disabled = { \"s2s\", \"posix\" }",
                "c2s_ports = { " + port + " }",
                "c2s_interfaces = { \"127.0.0.1\" }",
                "s2s_ports = {}", "http_ports = { " + httpPort + " }", "http_interfaces = { \"127.0.0.1\" }",
                "http_external_url = \"http://127.0.0.1:" + httpPort + "/\"", "http_file_share_size_limit = " + UPLOAD_LIMIT, "http_default_host = \"upload." + DOMAIN + "\"", "https_ports = {}", "c2s_direct_tls_ports = {}", "legacy_ssl_ports = {}",
                "c2s_require_encryption = false",
                "allow_unencrypted_plain_auth = true",
                "authentication = \"internal_hashed\"",
                "log = { { levels = { min = \"info\" }, to = \"file\", filename = \"" + dir + "/prosody.log\" } }",
                "VirtualHost \"" + DOMAIN + "\"", "Component \"upload." + DOMAIN + "\" \"http_file_share\"", "").getBytes(StandardCharsets.UTF_8));
        if (System.getProperty("user.name").equals("root")) {
            Files.write(config.toPath(), ("prosody_user = \"root\"\nprosody_group = \"root\"\n" + new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        }
        for (String user : users) {
            register(user, password);
        }
        process = new ProcessBuilder("prosody", "--config", config.getPath())
                .redirectErrorStream(true).redirectOutput(new File(dir, "prosody.out")).start();
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException notYet) {
                if (!process.isAlive() || System.currentTimeMillis() > end) {
                    close();
                    throw new IOException("prosody did not start, see " + dir);
                }
                Thread.sleep(100);
            }
        }
    }

    /** Drops the vCards that a server that ran on this port before left in its data (its accounts stay). */
    public static void clear(int port) throws IOException {
        File data = new File("target/prosody-" + port + "/data/" + DOMAIN + "/vcard");
        if (data.exists()) {
            try (Stream<Path> files = Files.walk(data.toPath())) {
                files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
            }
        }
    }

    /** Registers the account user@localhost (also while the server runs). */
    public void register(String user, String password) throws IOException, InterruptedException {
        Process register = new ProcessBuilder("prosodyctl", "--config", config.getPath(), "register", user, DOMAIN, password)
                .redirectErrorStream(true).redirectOutput(new File(dir, "prosodyctl.log")).start();
        if (!register.waitFor(30, TimeUnit.SECONDS) || register.exitValue() != 0) {
            throw new IOException("prosodyctl register " + user + " failed, see " + dir);
        }
    }

    @Override
    public void close() throws InterruptedException {
        process.destroy();
        if (!process.waitFor(10, TimeUnit.SECONDS)) process.destroyForcibly();
    }
}
