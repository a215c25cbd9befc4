/*
 * Maps a frequently asked question and its answer, both stored as LONGTEXT, to an eagerly loaded
 * Tema. A delete runs as an update that sets activo to 0, and queries only return rows where
 * activo is 1.
 */
package pe.edu.rentanor.pspsoft.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

@Entity
@Table(name = "PreguntaFrecuente")
@SQLDelete(sql="update pregunta_frecuente set activo = 0 where id = ?")
@Where(clause="activo = 1")
public class PreguntaFrecuente extends BaseEntity{

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_tema")
    private Tema tema;

    /**
     * LONGTEXT lifts the default short string length so that long questions and answers fit.
     */
    @Column(name="pregunta", columnDefinition = "LONGTEXT")
    private String pregunta;

    @Column(name="respuesta", columnDefinition = "LONGTEXT")
    private String respuesta;

    public PreguntaFrecuente() {
    }

    public PreguntaFrecuente(final Tema tema, final String pregunta, final String respuesta) {
        this.tema = tema;
        this.pregunta = pregunta;
        this.respuesta = respuesta;
    }

    public Tema getTema() {
        return tema;
    }

    public String getPregunta() {
        return pregunta;
    }

    public String getRespuesta() {
        return respuesta;
    }

    public void setTema(final Tema tema) {
        this.tema = tema;
    }

    public void setPregunta(final String pregunta) {
        this.pregunta = pregunta;
    }

    public void setRespuesta(final String respuesta) {
        this.respuesta = respuesta;
    }

    @Override
    public String toString() {
        // Prints the full question and answer text beside the topic's own toString, so the output
        // can be long.
        return "PreguntaFrecuente(tema=" + this.getTema() + ", pregunta=" + this.getPregunta() + ", respuesta=" + this.getRespuesta() + ")";
    }
}
