/*
 * Sets up Spring Security for the web layer. Paths under /auth are open to everyone, and every
 * other request must be authenticated. CORS is enabled and CSRF protection is turned off. The
 * injected JwtRequestFilter is placed in the filter chain ahead of the username/password filter.
 */
package pe.edu.rentanor.pspsoft.config;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.config.annotation.web.configurers.ExpressionUrlAuthorizationConfigurer;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

@Configuration
@EnableWebSecurity
public class WebSecurityConfig extends WebSecurityConfigurerAdapter{

    @Autowired
    private JwtRequestFilter jwtRequestFilter;

    protected void configure(HttpSecurity http) throws Exception {

        http
            .cors()
            .and().csrf().disable()
            .authorizeRequests(
                    authorizeRequests -> authorizeRequests.antMatchers("/auth/**")
                    .permitAll().anyRequest().authenticated()
            );

        // The filter is registered before UsernamePasswordAuthenticationFilter, so it runs on
        // every request before that filter and before the authorization rules above are checked.
        http.addFilterBefore(jwtRequestFilter, UsernamePasswordAuthenticationFilter.class);
    }
}
