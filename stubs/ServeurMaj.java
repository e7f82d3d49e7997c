/**
 * Remplaçant du serveur de mise à jour de l'éditeur, introuvable ici : sert en HTTP, sur la
 * boucle locale et à toute adresse, la dernière version qu'on lui donne.
 * Usage : java stubs/ServeurMaj.java PORT VERSION
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class ServeurMaj {
	public static void main(String[] args) throws IOException {
		byte[] version = (args[1] + "\n").getBytes(StandardCharsets.UTF_8);
		HttpServer serveur = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		serveur.createContext("/", echange -> {
			echange.sendResponseHeaders(200, version.length);
			echange.getResponseBody().write(version);
			echange.close();
		});
		serveur.start();
	}
}
