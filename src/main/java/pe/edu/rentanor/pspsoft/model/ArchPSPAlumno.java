/*
 * Maps a row of ArchPSPAlumno that ties stored text content, a name, an observation and a float
 * nota to three eagerly fetched references: an ActPSPAlumno, a ProcesoPSPAlumno and an ArchivoPSP.
 * Each reference has its own join column, so nothing here makes this ProcesoPSPAlumno match the
 * one held by the ActPSPAlumno, and callers set both. A removal through Hibernate becomes the
 * update in @SQLDelete, and @Where hides rows whose activo is not 1.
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

@SQLDelete(sql = "update archpspalumno set activo = 0 where id=?")
@Where(clause = "activo = 1")
@Entity
@Table(name = "ArchPSPAlumno")
public class ArchPSPAlumno extends BaseEntity{

    @ManyToOne(fetch= FetchType.EAGER)
    @JoinColumn(name="id_act_alumno")
    private ActPSPAlumno actividadAlumno;


    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_procesopspalumno")
    private ProcesoPSPAlumno procesopspalumno;

    @ManyToOne(fetch= FetchType.EAGER)
    @JoinColumn(name="id_archivopsp")
    private ArchivoPSP archivoPSP;

    @Column(name="nombre")
    private String nombre;

    /**
     * LONGTEXT lets this column hold text far longer than a default VARCHAR length, so long
     * content strings fit in a single row.
     */
    @Column(name="contenido_b64", columnDefinition = "LONGTEXT")
    private String contenido_b64;

    @Column(name="observacion")
    private String observacion;

    /**
     * A primitive float, so a new instance holds 0.0 and the column cannot map to a Java null.
     */
    @Column(name="nota")
    private float nota;

    /**
     * JPA uses this no-argument constructor to build an instance before filling its fields from a
     * loaded row.
     */
    public ArchPSPAlumno() { }

    public ArchPSPAlumno(ActPSPAlumno actividadAlumno,ProcesoPSPAlumno procesopspalumno, ArchivoPSP archivoPSP, String nombre, String contenido_b64, String observacion, float nota) {
        this.actividadAlumno = actividadAlumno;
        this.procesopspalumno = procesopspalumno;
        this.archivoPSP = archivoPSP;
        this.nombre = nombre;
        this.contenido_b64 = contenido_b64;
        this.observacion = observacion;
        this.nota = nota;
    }

    public void setActividadAlumno(ActPSPAlumno actividadAlumno) {
        this.actividadAlumno = actividadAlumno;
    }

    public void setProcesopspalumno(ProcesoPSPAlumno procesopspalumno) {
        this.procesopspalumno = procesopspalumno;
    }

    public void setArchivoPSP(ArchivoPSP archivoPSP) {
        this.archivoPSP = archivoPSP;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setContenido_b64(String contenido_b64) {
        this.contenido_b64 = contenido_b64;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }

    public void setNota(float nota) {
        this.nota = nota;
    }

    public ActPSPAlumno getActividadAlumno() {
        return actividadAlumno;
    }

    public ProcesoPSPAlumno getProcesopspalumno() {
        return procesopspalumno;
    }

    public ArchivoPSP getArchivoPSP() {
        return archivoPSP;
    }

    public String getNombre() {
        return nombre;
    }

    public String getContenido_b64() {
        return contenido_b64;
    }

    public String getObservacion() {
        return observacion;
    }

    public float getNota() {
        return nota;
    }

    /**
     * Builds the text from every getter, so it embeds the toString of each referenced entity, and
     * those print their own references in turn. It also includes the entire contenido_b64 string.
     */
    @Override
    public String toString() {
        return "ArchPSPAlumno(" +
                "actividadAlumno=" + getActividadAlumno() +
                ", procesopspalumno=" + getProcesopspalumno() +
                ", archivoPSP=" + getArchivoPSP() +
                ", nombre=" + getNombre() +
                ", contenido_b64=" + getContenido_b64() +
                ", observacion=" + getObservacion() +
                ", nota=" + getNota() +
                ')';
    }
}
