/*
 * Records an incident description linked to one ProcesoPSPAlumno through the foreign key
 * id_procesopspalumno. As with Archivo, deleting sets activo = 0 instead of removing the row, and
 * loads skip rows where activo is not 1. The linked process is loaded every time the incident is
 * loaded.
 */
package pe.edu.rentanor.pspsoft.model;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

@SQLDelete(sql="update incidencia set activo = 0 where id = ?")
@Where(clause = "activo = 1")
@Entity
@Table(name="Incidencia")
public class Incidencia extends BaseEntity{
    /**
     * Persisting or merging an Incidencia also persists or merges its process, so a new, unsaved
     * ProcesoPSPAlumno is inserted along with it. Removal is not cascaded, so the process outlives
     * the incident's soft delete.
     */
    @OneToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, fetch = FetchType.EAGER)
    @JoinColumn(name="id_procesopspalumno")
    private ProcesoPSPAlumno procesoPSPAlumno;
    @Column(name="descripcion")
    private String descripcion;

    public Incidencia() {
    }

    public Incidencia(ProcesoPSPAlumno procesoPSPAlumno, String descripcion) {
        this.procesoPSPAlumno = procesoPSPAlumno;
        this.descripcion = descripcion;
    }

    public ProcesoPSPAlumno getProcesoPSPAlumno() {
        return procesoPSPAlumno;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setProcesoPSPAlumno(ProcesoPSPAlumno procesoPSPAlumno) {
        this.procesoPSPAlumno = procesoPSPAlumno;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    @Override
    public String toString() {
        // Embeds the process's own toString text, so this output depends on that class.
        return "Incidencia(" +
                "procesoPSPAlumno=" + getProcesoPSPAlumno() +
                ", descripcion=" + getDescripcion() +
                ')';
    }
}
