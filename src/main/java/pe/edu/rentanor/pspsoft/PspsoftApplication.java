/*
 * Starts Spring Boot, which scans this package and its subpackages, so the controllers below get
 * registered.
 */
package pe.edu.rentanor.pspsoft;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class PspsoftApplication {

	public static void main(String[] args) {
		SpringApplication.run(PspsoftApplication.class, args);
	}

}
