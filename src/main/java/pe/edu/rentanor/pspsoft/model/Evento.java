/*
 * Maps a row of Evento: a titulo, a fecha and an integer tipo attached to one ProcesoPSPAlumno,
 * optionally linked to a Reunion and to an ActPSPAlumno. The ProcesoPSPAlumno link is a plain
 * eager many-to-one. The Reunion and ActPSPAlumno links are one-to-one with CascadeType.ALL, so
 * persisting, merging or removing an Evento applies the same operation to those two entities.
 * Deletes issue the @SQLDelete update, and @Where hides rows whose activo is not 1.
 */
package pe.edu.rentanor.pspsoft.model;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

@SQLDelete(sql = "update evento set activo = 0 where id = ?")
@Where(clause = "activo = 1")
@Entity
@Table(name = "Evento")
public class Evento extends BaseEntity {
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_procesopspalumno")
    private ProcesoPSPAlumno procesoPSPAlumno;
    @Column(name="titulo")
    private String titulo;
    @Column(name="fecha")
    private Date fecha;
    /**
     * Because of the cascade, a new Reunion set here is persisted along with the Evento, and
     * removing the Evento also removes this Reunion.
     */
    @OneToOne(cascade = CascadeType.ALL,fetch = FetchType.EAGER)
    @JoinColumn(name = "id_reunion")
    private Reunion reunion;
    @OneToOne(cascade = CascadeType.ALL,fetch = FetchType.EAGER)
    @JoinColumn(name = "id_actpspalumno")
    private ActPSPAlumno actPSPAlumno;
    /**
     * The field tipoEvento maps to the column tipo, and the int is stored as given.
     */
    @Column(name = "tipo")
    private int tipoEvento;
    public Evento() {
    }

    public Evento(ProcesoPSPAlumno procesoPSPAlumno, String titulo, Date fecha, Reunion reunion, ActPSPAlumno actPSPAlumno, int tipoEvento) {
        this.procesoPSPAlumno = procesoPSPAlumno;
        this.titulo = titulo;
        this.fecha = fecha;
        this.reunion = reunion;
        this.actPSPAlumno = actPSPAlumno;
        this.tipoEvento = tipoEvento;
    }

    public ProcesoPSPAlumno getProcesoPSPAlumno() {
        return procesoPSPAlumno;
    }

    public String getTitulo() {
        return titulo;
    }

    public Date getFecha() {
        return fecha;
    }

    public Reunion getReunion() {
        return reunion;
    }

    public ActPSPAlumno getActPSPAlumno() {
        return actPSPAlumno;
    }

    public int getTipoEvento() {
        return tipoEvento;
    }

    public void setProcesoPSPAlumno(ProcesoPSPAlumno procesoPSPAlumno) {
        this.procesoPSPAlumno = procesoPSPAlumno;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public void setReunion(Reunion reunion) {
        this.reunion = reunion;
    }

    public void setActPSPAlumno(ActPSPAlumno actPSPAlumno) {
        this.actPSPAlumno = actPSPAlumno;
    }

    public void setTipoEvento(int tipoEvento) {
        this.tipoEvento = tipoEvento;
    }

    @Override
    public String toString() {
        return "Evento(" +
                "procesoPSPAlumno=" + getProcesoPSPAlumno() +
                ", titulo=" + getTitulo() +
                ", fecha=" + getFecha() +
                ", reunion=" + getReunion() +
                ", actPSPAlumno=" + getActPSPAlumno() +
                ", tipoEvento=" + getTipoEvento() +
                ')';
    }
}
