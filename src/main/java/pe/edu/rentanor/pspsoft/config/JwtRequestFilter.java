/*
 * Reads a bearer token from each request's Authorization header and, when JWTUtil accepts it,
 * marks the request as authenticated with the token's subject as principal and no authorities. A
 * missing, malformed or expired token leaves the security context unchanged. The chain always
 * continues, so access decisions fall to whatever runs after this filter.
 */
package pe.edu.rentanor.pspsoft.config;

import java.io.IOException;
import java.util.Collections;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

import io.jsonwebtoken.JwtException;
import pe.edu.rentanor.pspsoft.util.JWTUtil;

@Component
public class JwtRequestFilter extends OncePerRequestFilter {

    @Autowired
    private JWTUtil jwtUtil;

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        String header = request.getHeader("Authorization");
        if (header != null && header.startsWith("Bearer ")) {
            try {
                // 7 is the length of "Bearer ", so only the token text after it is parsed.
                String usuario = jwtUtil.getValue(header.substring(7));
                SecurityContextHolder.getContext().setAuthentication(
                        new UsernamePasswordAuthenticationToken(usuario, null, Collections.emptyList()));
            } catch (JwtException | IllegalArgumentException ex) {
                System.out.println(ex.getMessage());
            }
        }
        chain.doFilter(request, response);
    }
}
