/*
 * Sends a plain-text mail to one recipient through the configured JavaMailSender, building a new
 * message on each call.
 */
package pe.edu.rentanor.pspsoft.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.stereotype.Service;

@Service
public class EmailService {
    @Autowired
    private JavaMailSender mailSender;

    /**
     * Arguments come as text, address, subject; any MailException from send is not caught here and
     * reaches the caller.
     */
    public void sendEmailTool(String textMessage, String email, String subject) {
        SimpleMailMessage message = new SimpleMailMessage();
        message.setTo(email);
        message.setSubject(subject);
        message.setText(textMessage);
        mailSender.send(message);
    }
}
