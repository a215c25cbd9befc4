/*
 * Maps a row of ArchivoPSP: a named and described piece of stored text with a calificable flag,
 * linked eagerly to an Actividad, a PasoFacultad and a PasoEspecialidad. ArchPSPAlumno rows point
 * back here through id_archivopsp. The three references use independent join columns, and the
 * constructor and setters accept any of them as null, so nothing here requires one reference over
 * another. Hibernate turns deletes into the @SQLDelete update and filters queries with @Where on
 * activo = 1.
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

@SQLDelete(sql = "update archivopsp set activo = 0 where id = ?")
@Where(clause = "activo = 1")
@Entity
@Table(name = "ArchivoPSP")
public class ArchivoPSP extends BaseEntity {
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_actividad")
    private Actividad actividad;
    /**
     * This join column is named paso_facultad, without the id_ prefix used by the other references
     * in these entities, so queries and schema changes must use that exact name.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "paso_facultad")
    private PasoFacultad paso_facultad;
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "paso_especialidad")
    private PasoEspecialidad paso_especialidad;
    @Column(name = "nombre")
    private String nombre;
    @Column(name = "descripcion")
    private String descripcion;
    /**
     * Stored as LONGTEXT so that long content strings fit in one row.
     */
    @Column(name = "contenido_b64", columnDefinition = "LONGTEXT")
    private String contenido_b64;
    /**
     * A primitive boolean, so a new instance is false until it is set.
     */
    @Column(name = "calificable")
    private boolean calificable;

    public ArchivoPSP() {
    }

    public ArchivoPSP(Actividad actividad, PasoFacultad paso_facultad, PasoEspecialidad paso_especialidad, String nombre, String descripcion, String contenido_b64, boolean calificable) {
        this.actividad = actividad;
        this.paso_facultad = paso_facultad;
        this.paso_especialidad = paso_especialidad;
        this.nombre = nombre;
        this.descripcion = descripcion;
        this.contenido_b64 = contenido_b64;
        this.calificable = calificable;
    }

    public Actividad getActividad() {
        return actividad;
    }

    public PasoFacultad getPaso_facultad() {
        return paso_facultad;
    }

    public PasoEspecialidad getPaso_especialidad() {
        return paso_especialidad;
    }

    public String getNombre() {
        return nombre;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getContenido_b64() {
        return contenido_b64;
    }

    public boolean isCalificable() {
        return calificable;
    }

    public void setActividad(Actividad actividad) {
        this.actividad = actividad;
    }

    public void setPaso_facultad(PasoFacultad paso_facultad) {
        this.paso_facultad = paso_facultad;
    }

    public void setPaso_especialidad(PasoEspecialidad paso_especialidad) {
        this.paso_especialidad = paso_especialidad;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setContenido_b64(String contenido_b64) {
        this.contenido_b64 = contenido_b64;
    }

    public void setCalificable(boolean calificable) {
        this.calificable = calificable;
    }

    /**
     * Concatenates every field, including the whole contenido_b64 text and the toString of all
     * three eagerly loaded references, so the output grows with the stored content.
     */
    @Override
    public String toString() {
        return "ArchivoPSP(" +
                "actividad=" + getActividad() +
                ", paso_facultad=" + getPaso_facultad() +
                ", paso_especialidad=" + getPaso_especialidad() +
                ", nombre=" + getNombre() +
                ", descripcion=" + getDescripcion() +
                ", contenido_b64=" + getContenido_b64() +
                ", calificable=" + isCalificable() +
                ')';
    }
}
