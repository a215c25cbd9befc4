/*
 * Issues and checks HS256-signed JWTs with a key derived from the configured secret. create stamps
 * issue and expiry times, and getValue verifies signature and expiry before returning the subject.
 */
package pe.edu.rentanor.pspsoft.util;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Date;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

@Component
public class JWTUtil {
    @Value("${security.jwt.secret}")
    private String secret;

    @Value("${security.jwt.ttlMillis}")
    private long ttlMillis;

    private Key getKey() {
        // The secret's UTF-8 bytes are the HMAC key, and hmacShaKeyFor rejects keys shorter than
        // 256 bits, so the secret needs at least 32 bytes.
        return Keys.hmacShaKeyFor(secret.getBytes(StandardCharsets.UTF_8));
    }

    public String create(String id, String subject) {
        long nowMillis = System.currentTimeMillis();
        return Jwts.builder()
                .setId(id)
                .setSubject(subject)
                .setIssuedAt(new Date(nowMillis))
                .setExpiration(new Date(nowMillis + ttlMillis))
                .signWith(getKey(), SignatureAlgorithm.HS256)
                .compact();
    }

    // Returns the subject (the usuario) of a valid token; throws when the token is invalid or expired
    public String getValue(String jwt) {
        return Jwts.parserBuilder().setSigningKey(getKey()).build()
                .parseClaimsJws(jwt).getBody().getSubject();
    }
}
